package unnamed

/** One job of the domain layer: takes its parameters and gives its result (mostly a Flow). */
interface UseCase<in P, out R> {
    suspend operator fun invoke(params: P): R
}

/** The facade (CoreWrapper) runs a use case under this name. */
suspend fun <P, R> UseCase<P, R>.execute(params: P): R = invoke(params)
