package unnamed

/** Room DAO of the visitPoint table (implemented by VisitPointDaoImpl). */
interface VisitPointDao {
    suspend fun getAll(): List<VisitPoint>

    suspend fun findByCommerceId(commerceId: Long): VisitPoint?

    suspend fun findByProposalId(proposalId: Long): VisitPoint?

    suspend fun insert(visitPoint: VisitPoint)

    suspend fun update(visitPoint: VisitPoint)
}
