package kx.data.invest

// Re-syncs the product from remote; the result is ignored.
private class SyncRetryLambda(
	val repository: InvestRepositoryImpl,
	val id: Int,
) {
	suspend operator fun invoke(
		authorized: Boolean,
	) {
		// The returned result, including any failure, is dropped here.
		repository.syncRemote(id)
	}
}
