package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import platform.DelegatingRandom;

/**
 * Each call returns the calling thread's ThreadLocalRandom, so threads never share one generator.
 */
public final class RandomProvider extends DelegatingRandom {
    @Override
    public final Random delegate() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
