// Stand-in for the realtime database's value listener: told the value read, or the error.
package Nb;

public interface n_2 {

    void a(a_2 data);

    void a(b_2 error);
}
