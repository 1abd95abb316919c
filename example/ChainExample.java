/*
 * Builds the chain so that First, with Printer as its delegate, receives each event and Printer
 * prints one line per event that gets through. It then makes a lone First at a lower api value and
 * catches the UnsupportedOperationException raised by a newer event. Any other Throwable leaves
 * main, which declares throws Throwable.
 */
import K.K.K.K.K.ChainedClassVisitor;
import K.K.K.K.K.FieldVisitor;
import K.K.K.K.K.MethodVisitor;

// Sends a few class events into a chain of two visitors and prints what reaches the second,
// then shows that a visitor for version 7 refuses an event of version 9.
public class ChainExample {

    static class First extends ChainedClassVisitor {
        First(int api, ChainedClassVisitor delegate) throws Throwable {
            super(api, delegate);
        }
    }

    static class Printer extends ChainedClassVisitor {
        Printer() throws Throwable {
            // Printer ends the chain, so it calls the one-argument constructor and has no
            // delegate.
            super(9 << 16);
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            System.out.println("visit " + name + " extends " + superName);
        }

        @Override
        public void visitSource(String file, String debug) {
            System.out.println("visitSource " + file);
        }

        @Override
        public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
            System.out.println("visitField " + name + " " + descriptor + " = " + value);
            // Returning null hands no field sub-visitor back to the caller, and main ignores the
            // result anyway.
            return null;
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            System.out.println("visitMethod " + name + descriptor);
            return null;
        }

        @Override
        public void visitEnd() {
            System.out.println("visitEnd");
        }
    }

    public static void main(String[] args) throws Throwable {
        // Both links use the same api value, and Printer is the delegate, so events sent to first
        // are the ones Printer prints.
        ChainedClassVisitor first = new First(9 << 16, new Printer());
        // Printer prints only the name and the super name, giving "visit demo/Point extends
        // java/lang/Object"; the 61 and the 1 pass along but are not shown.
        first.visit(61, 1, "demo/Point", null, "java/lang/Object", null);
        first.visitSource("Point.java", null);
        // The boxed Integer 0 is the field value, so the printed line is "visitField x I = 0".
        first.visitField(1, "x", "I", null, 0);
        first.visitMethod(1, "<init>", "()V", null, null);
        first.visitEnd();

        try {
            new First(7 << 16, null).visitPermittedSubclass("demo/Sub");
        } catch (UnsupportedOperationException e) {
            System.out.println("version 7 refuses visitPermittedSubclass: " + e.getClass().getName());
        }
    }
}
