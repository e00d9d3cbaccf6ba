package net.cyvotec.chimemod;

import example.ExampleHost;
import java.nio.file.Path;

/**
 * The mod as the example host loads it from the built classes, once for every test: as a client
 * with its own server side, like single player.
 */
public final class TestHost {
    public static final ExampleHost HOST = load();

    private static ExampleHost load() {
        try {
            return ExampleHost.load(Path.of("target/classes"), TestHost.class.getClassLoader(), true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
