package lambdas

import com.renvarix.hah.ads.RewardType

/**
 * Predicates of flow filters. type 4: a reward type other than NONE (a reward to hand out).
 */
class FlowLambda(val type: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (type) {
        4 -> value != RewardType.NONE
        else -> throw IllegalArgumentException("FlowLambda type $type")
    }
}
