package K.K.K.K.K;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

// Lets only a class compiled with Java's preview features, whose class file has a minor_version
// of 0xFFFF, make a visitor for the experimental API version.
final class ExperimentalApi {

    static void check(final Object caller) {
        Class<?> callerClass = caller.getClass();
        try (InputStream classFile =
                callerClass.getResourceAsStream("/" + callerClass.getName().replace('.', '/') + ".class")) {
            if (classFile != null) {
                DataInputStream input = new DataInputStream(classFile);
                input.readInt(); // magic
                if (input.readUnsignedShort() == 0xFFFF) {
                    return;
                }
            }
        } catch (IOException e) {
            // an unreadable class file is refused below
        }
        throw new IllegalStateException(
                "the experimental API version needs a class compiled with --enable-preview: " + callerClass.getName());
    }
}
