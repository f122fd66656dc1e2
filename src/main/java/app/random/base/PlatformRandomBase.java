package app.random.base;

/** Kotlin's AbstractPlatformRandom (internal to the stdlib): a kotlin.random.Random drawing from a java.util.Random. */
public abstract class PlatformRandomBase extends kotlin.random.Random {
    public abstract java.util.Random random();

    @Override
    public int nextBits(int bitCount) {
        return (random().nextInt() >>> (32 - bitCount)) & (-bitCount >> 31);
    }
}
