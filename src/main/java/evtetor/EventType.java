/*
 * Event kinds, each pairing its constant with a readable label that getValue() returns.
 */
package evtetor;

public enum EventType {
    vehicle_purchase("Vehicle Purchase"),
    property_ourchase("Property Purchase"),
    grih_pravesh("Grih Pravesh"),
    marriage_muhurth("Marriage Muhurth");

    String label;
     EventType(String eventType) {
         this.label=eventType;
    }
    public String getValue(){
        return label;
    }
}
