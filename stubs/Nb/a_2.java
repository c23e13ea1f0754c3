// Stand-in for the realtime database's snapshot: data.a.b is the node read, holding plain values
// (Map for a JSON object, List for an array, String, Number, Boolean, or null).
package Nb;

import java.util.Collection;
import java.util.Map;

public class a_2 {

    public final Ref a;

    public a_2(Object value) {
        this.a = new Ref(new Node(value));
    }

    public static class Ref {
        public final Node b;

        Ref(Node node) {
            this.b = node;
        }
    }

    public static class Node {
        private final Object value;

        Node(Object value) {
            this.value = value;
        }

        public boolean isEmpty() {
            return value == null
                    || (value instanceof Map && ((Map<?, ?>) value).isEmpty())
                    || (value instanceof Collection && ((Collection<?>) value).isEmpty());
        }

        public Object getValue() {
            return value;
        }
    }
}
