package D2;

/** The first part of a supplied object (see k2.h). */
public class h {
}
