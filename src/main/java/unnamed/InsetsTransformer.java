package unnamed;

public interface InsetsTransformer {
    qw transform(qw windowInsets);
}
