package unnamed

import kotlin.jvm.internal.Ref

/**
 * Запускает анимацию вдоль оси [ve1.d] и записывает полученное значение
 * в соответствующую компоненту [Ref.LongRef.e].
 */
internal class OffsetAnimator(
    private val animator: ve1,
    private val sizeState: Ref.LongRef,
    private val duration: Long
) {

    /** Выполняет анимацию для [receiver] и обновляет [sizeState]. */
    suspend operator fun invoke(receiver: te1) {
        val animationScope = re1(animator, receiver)
        val outerSizeAnimator = animator.c
        // The start value is read before the animation suspends, so the untouched component comes
        // from this snapshot.
        val outerSizeStart = sizeState.element
        val axis = animator.d

        // Берём компоненту, соответствующую оси.
        val outerSizeEnd = animator.e(
            if (axis == Direction.Horizontal) uz1.b(duration) else uz1.c(duration)
        )

        val outerSizeAnimated = sx1.F(
            outerSizeAnimator.b,
            gt(outerSizeEnd, outerSizeAnimator, animationScope, null)
        )
        // The animated result is cast to Number, then mapped through animator.e before it is
        // stored.
        val newSize = animator.e((outerSizeAnimated as Number).toFloat())

        // Заменяем только компоненту по оси, вторая остаётся прежней.
        sizeState.element = if (animator.d == Direction.Horizontal) {
            // For Horizontal the new value goes into one component and zero into the other, with
            // different last arguments to uz1.a.
            uz1.a(outerSizeStart, newSize, 0.0f, 2)
        } else {
            uz1.a(outerSizeStart, 0.0f, newSize, 1)
        }
    }
}
