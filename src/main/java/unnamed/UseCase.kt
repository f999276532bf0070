package unnamed

/** One job of the domain layer: takes its parameters and gives its result (mostly a Flow). */
interface UseCase<in P, out R> {
    suspend operator fun invoke(params: P): R
}
