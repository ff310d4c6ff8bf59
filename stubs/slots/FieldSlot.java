// Stand-in for a library per-field value slot under its renamed name.
package slots;

public class FieldSlot {
}
