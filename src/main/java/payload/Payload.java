/*
 * Holds a name and a parameter map in final fields set only by the constructor.
 */
package payload;

import java.util.Map;

public class Payload {
    public final String name;
    public final Map<String, Object> params;
    
    
    public Payload(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params;
    }
}
