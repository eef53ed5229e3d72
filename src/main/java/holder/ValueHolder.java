package holder;

/** A holder of one value (value), as FirmwareSource's merged profile role reads its dispatcher through it. */
public class ValueHolder {
    public Object value;
}
