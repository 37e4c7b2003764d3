/*
 * Religion categories whose labels, returned by getValue(), equal their constant names exactly.
 */
package evtetor;

public enum ReligionType {
    hindu("hindu"),
    Christan("Christan"),
    Islam("Islam"),
    Govnt("Govnt");

    String label;

    ReligionType(String label) {
        this.label = label;
    }

    public String getValue(){
        return label;
    }
}
