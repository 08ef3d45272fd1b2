package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collector of the banned_users change flow (kind 1): each change fetches userId's ban record again. */
class TableAction(val kind: Int, val userId: String) : FlowCollector<QueryOperation> {
    override suspend fun emit(value: QueryOperation) {
        BanChecker.fetchBanRecord(userId)
    }
}
