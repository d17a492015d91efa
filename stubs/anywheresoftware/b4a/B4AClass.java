// Stand-in for the B4A runtime's B4AClass (not the runtime itself): the base of a class module,
// holding the BA that the module sets up for itself.
package anywheresoftware.b4a;

public interface B4AClass {
    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;
    }
}
