package unnamed;

/** What a return statement gives: the value it returns, which ends the function call. */
public class ReturnValue extends Value {
    public final Value value;

    public ReturnValue(Value value) {
        this.value = value;
    }
}
