package unnamed;

/** Makes the flags provider for a class it supports, as UnsupportedFactory answers. */
public interface ProviderSource {
    FlagsProvider create(Class clazz);

    boolean supports(Class clazz);
}
