// Stand-in for Supplier (library internals), written for this project: only the members the app calls.
package suppliers;

public interface Supplier {
    Object get();
}
