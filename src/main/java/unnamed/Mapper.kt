package unnamed

/** A step the facade runs with one argument (a read, a write or a call). */
interface Mapper<in P, out R> {
    suspend operator fun invoke(arg: P): R
}
