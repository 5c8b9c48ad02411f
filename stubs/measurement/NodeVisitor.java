// STAND-IN for the ad measurement SDK's tree walker as view processors see it (IAB Open
// Measurement, part of the ad SDKs; not rebuilt).
package measurement;

public interface NodeVisitor {
}
