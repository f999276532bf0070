package unnamed;

/** The holder ValueParsers.apply is given with a progress and a value. */
public class Layer2 {
}
