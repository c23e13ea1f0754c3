// Stand-in for the realtime database's error: why the tree could not be read.
package Nb;

public class b_2 {

    private final String message;

    public b_2(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
