/*
 * Singleton subclass of CarouselDelegate with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class DefaultTypefaceLoader extends CarouselDelegate {

	public static final DefaultTypefaceLoader INSTANCE;

	static {
		DefaultTypefaceLoader defaultTypefaceLoader = new DefaultTypefaceLoader();
		INSTANCE = defaultTypefaceLoader;
	}
}
