package unnamed

import kotlin.jvm.internal.Ref

/**
 * Анимирует значение от текущего положения [f4] к целевому.
 */
internal class FloatResolver(private val owner: f4, private val range: Float) {

    /**
     * Запускает анимацию к значению, которое [prog] даёт для [msg].
     * Если целевое значение не определено, ничего не делает.
     *
     * @param now Область, передаваемая в обработчик кадров анимации.
     * @param prog Источник целевого значения.
     * @param msg Ключ целевого значения.
     */
    suspend operator fun invoke(now: c4, prog: zp0, msg: Any?) {
        val fl = prog.d(msg)
        // A NaN target returns before any holder or animation is created.
        if (fl.isNaN()) return

        val rt = Ref.FloatRef()

        // Стартовое значение: текущее, либо 0, если оно ещё не определено.
        rt.element = if (owner.i.g().isNaN()) 0f else owner.i.g()

        // The cast throws ClassCastException if owner.c.f is not a tj1.
        val spec = owner.c.f as tj1
        val defaultAnimationSpec = spec.c

        // The flow matches ProgressAnimator, but the spec comes from tj1.c and s3 gets 0.
        rg1.d(rt.element, fl, range, defaultAnimationSpec, s3(now, rt, 0))
    }
}
