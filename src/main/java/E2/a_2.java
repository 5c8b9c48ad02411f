package E2;

/** Supplies an object on request. */
public interface a_2 {
    Object d();
}
