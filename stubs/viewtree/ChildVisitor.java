// STAND-IN for the ad measurement SDK's tree walker as it visits children (IAB Open Measurement,
// part of the ad SDKs; not rebuilt).
package viewtree;

public interface ChildVisitor {
}
