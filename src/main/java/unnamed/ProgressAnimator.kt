package unnamed

import kotlin.jvm.internal.Ref

/**
 * Анимирует значение от текущего положения [tj1] к целевому.
 */
internal class ProgressAnimator(
    private val owner: tj1,
    private val range: Float,
    private val scope: Any
) {

    /**
     * Запускает анимацию к значению, которое [prog] даёт для [msg].
     * Если целевое значение не определено, ничего не делает.
     *
     * @param now Область, передаваемая в обработчик кадров анимации.
     * @param prog Источник целевого значения.
     * @param msg Ключ целевого значения.
     */
    suspend operator fun invoke(now: c4, prog: zp0, msg: uj1) {
        val fl = prog.d(msg)
        // A NaN target returns before any holder or animation is created.
        if (fl.isNaN()) return

        // rt holds the start value and is also handed to s3, so the frame handler works on this
        // same holder.
        val rt = Ref.FloatRef()

        // Стартовое значение: текущее, либо 0, если оно ещё не определено.
        rt.element = if (owner.d.i.g().isNaN()) 0f else owner.d.i.g()

        // The spec here is the constructor's scope, and s3 gets 1.
        rg1.d(rt.element, fl, range, scope, s3(now, rt, 1))
    }
}
