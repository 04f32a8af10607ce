/*
 * Evaluates a damped spring in closed form. Given the last position, a start velocity and the
 * elapsed milliseconds, sample returns the position and velocity at that time. The damping ratio
 * chooses the formula: above 1 is overdamped, exactly 1 is critically damped, and any other value
 * takes the oscillating branch.
 */
package unnamed;

public final class SpringSimulation {

    public float damping;
    public double naturalFreq;
    public float finalPosition;

    /**
     * To decode the result, read the position as Float.intBitsToFloat((int) (r >>> 32)) and the
     * velocity as Float.intBitsToFloat((int) r).
     */
    public final long sample(float lastDisplacement, float startVelocity, long timestamp) {
        // The motion is solved relative to finalPosition, which is added back when the result is
        // packed.
        float displacement = lastDisplacement - finalPosition;
        // The timestamp is in milliseconds, so 1500 becomes 1.5 seconds.
        double timeSec = timestamp / 1000.0;
        float damping = this.damping;
        double dampingSquared = (double) damping * damping;
        double naturalFreq = this.naturalFreq;
        // This is the shared decay rate, minus damping times naturalFreq. For example, damping 0.5
        // and naturalFreq 10 give -5.
        double gammaPlusCoefficient = -damping * naturalFreq;
        double position;
        double velocity;
        if (damping > 1.0F) {
            // Over damping
            double omegaD = Math.sqrt(dampingSquared - 1.0) * naturalFreq;
            double gammaPlus = gammaPlusCoefficient + omegaD;
            double gammaMinus = gammaPlusCoefficient - omegaD;
            double start = displacement;
            // The constants come from matching t = 0: cOne + cTwo = start, and gammaMinus*cOne +
            // gammaPlus*cTwo = startVelocity.
            double cTwo = (gammaMinus * start - startVelocity) / (gammaMinus - gammaPlus);
            double cOne = start - cTwo;
            double minusTime = gammaMinus * timeSec;
            double minusTerm = Math.exp(minusTime) * cOne;
            double plusTime = timeSec * gammaPlus;
            position = Math.exp(plusTime) * cTwo + minusTerm;
            velocity = Math.exp(plusTime) * (cTwo * gammaPlus) + Math.exp(minusTime) * (cOne * gammaMinus);
        } else if (damping != 1.0F) {
            // u(t) = e^(-\zeta\omega_0t)(c_1cos(\omega_dt) + c_2sin(\omega_dt))
            double dampedFreq = Math.sqrt(1.0 - dampingSquared) * naturalFreq;
            double start = displacement;
            // Chosen so that the velocity at t = 0 equals startVelocity:
            // (damping*naturalFreq*start + v) / dampedFreq.
            double cTwo = (-gammaPlusCoefficient * start + startVelocity) * (1.0 / dampedFreq);
            double angle = dampedFreq * timeSec;
            double decayTime = timeSec * gammaPlusCoefficient;
            double decay = Math.exp(decayTime);
            double cosTerm = Math.cos(angle) * start;
            position = (Math.sin(angle) * cTwo + cosTerm) * decay;
            double decayAgain = Math.exp(decayTime);
            double sinTerm = Math.sin(angle) * (-dampedFreq * start);
            // Product rule: the derivative of the oscillation times the decay, plus the decay rate
            // times the position.
            velocity = (Math.cos(angle) * (dampedFreq * cTwo) + sinTerm) * decayAgain
                    + gammaPlusCoefficient * position;
        } else {
            // Critically damped
            double start = displacement;
            // The solution is u(t) = (start + cTwo*t)e^(-naturalFreq*t), and this cTwo makes u'(0)
            // equal startVelocity.
            double cTwo = naturalFreq * start + startVelocity;
            double decayTime = -naturalFreq * timeSec;
            double sum = timeSec * cTwo + start;
            position = Math.exp(decayTime) * sum;
            double decayPart = Math.exp(decayTime) * sum * -this.naturalFreq;
            double growthPart = Math.exp(decayTime) * cTwo;
            velocity = growthPart + decayPart;
        }
        // Pack position into the high 32 bits and velocity into the low 32 bits.
        return (long) Float.floatToRawIntBits((float) (position + finalPosition)) << 32
                | Float.floatToRawIntBits((float) velocity) & 0xffffffffL;
    }
}
