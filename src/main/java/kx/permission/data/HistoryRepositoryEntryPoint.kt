package kx.permission.data

/**
 * provide by DI(HistoryRepository) for libs
 */
interface HistoryRepositoryEntryPoint {
    /**
     * This exposes the shared HistoryRepository to code that cannot use constructor injection.
     */
    val historyRepository: HistoryRepository
}
