// Stand-in for ButterKnife's Unbinder, written for this project: only the members the app calls.
package butterknife;

public interface Unbinder {
    void unbind();
}
