/*
 * Tests ChainedClassVisitor through anonymous subclasses made by chain, with a Recorder delegate
 * that logs the last event it gets. The tests check a range of accepted api values and refusals
 * above and outside it. They call every public method reflectively and compare the arguments and
 * return value with what Recorder logged. They also pair each newer event with the lowest version
 * that must accept it.
 */
package K.K.K.K.K;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ChainedClassVisitorTest {

    /**
     * The empty anonymous body adds no overrides, so what the tests see is ChainedClassVisitor's
     * own behaviour. The class is nested here, so its name contains this test's class name.
     */
    private static ChainedClassVisitor chain(final int api, final ChainedClassVisitor delegate) throws Throwable {
        return new ChainedClassVisitor(api, delegate) {};
    }

    @Test
    public void acceptsVersionsFourToNineAndRefusesOthers() throws Throwable {
        for (int version = 4; version <= 9; version++) {
            // The api field must keep the value exactly as passed; for example, the first pass
            // gives 4 << 16 = 262144.
            assertEquals(version << 16, chain(version << 16, null).api);
        }
        // 10 << 16 is 655360, so the message must end with the refused value written in decimal.
        IllegalArgumentException refused = assertThrows(IllegalArgumentException.class, () -> chain(10 << 16, null));
        assertTrue(refused.getMessage().endsWith("655360"));
    }

    @Test
    public void refusesExperimentalVersionToClassCompiledWithoutPreview() {
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> chain(17432576, null));
        // The message must name the caller's class, which for the anonymous subclass contains
        // ChainedClassVisitorTest.
        assertTrue(refused.getMessage().contains(ChainedClassVisitorTest.class.getName()));
    }

    @Test
    public void passesEveryEventToDelegateAndHandsBackWhatItReturns() throws Throwable {
        for (Method method : ChainedClassVisitor.class.getDeclaredMethods()) {
            // Non-public methods are skipped, so only the event methods are invoked.
            if (!Modifier.isPublic(method.getModifiers())) {
                continue;
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] arguments = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Each argument depends on its position: an int gets its index and a String gets
                // "s" plus its index, so a swapped or dropped argument would show up as a
                // mismatch. Object parameters, such as a field's value, also get a String.
                arguments[i] = types[i] == int.class ? i
                        : types[i] == boolean.class ? Boolean.TRUE
                        : types[i] == String[].class ? new String[] {"e" + i}
                        : types[i] == TypePath.class ? new TypePath()
                        : types[i] == Attribute.class ? new Attribute()
                        : "s" + i;
            }
            Recorder recorder = new Recorder();
            // A fresh Recorder for each method means call holds only this one event.
            Object returned = method.invoke(chain(589824, recorder), arguments);
            assertEquals(method.getName(), recorder.call.get(0));
            // The rest of the log must equal the arguments in order. Arrays.asList compares the
            // String[] by identity, so the very same array object must reach the delegate.
            assertEquals(Arrays.asList(arguments), recorder.call.subList(1, recorder.call.size()));
            // The chain must hand back the exact sub-visitor the delegate made; for void methods,
            // invoke and returned are both null.
            assertSame(recorder.returned, returned);
            // With no delegate, every method must return null without throwing.
            assertNull(method.invoke(chain(589824, null), arguments));
        }
    }

    @Test
    public void refusesEventsNewerThanVersion() throws Throwable {
        assertGated(8, visitor -> visitor.visit(52, 0x10000, "C", null, "java/lang/Object", null));
        assertGated(6, visitor -> visitor.visitModule("m", 0, "1"));
        assertGated(7, visitor -> visitor.visitNestHost("H"));
        assertGated(7, visitor -> visitor.visitNestMember("M"));
        assertGated(5, visitor -> visitor.visitTypeAnnotation(0, null, "LA;", true));
        assertGated(9, visitor -> visitor.visitPermittedSubclass("P"));
        assertGated(8, visitor -> visitor.visitRecordComponent("r", "I", null));
    }

    private interface Event {
        void send(ChainedClassVisitor visitor) throws Throwable;
    }

    /**
     * The event must throw on a visitor one version lower and reach the delegate exactly once at
     * the given version; for example, version 9 builds the older visitor with 8 << 16 = 524288.
     */
    private static void assertGated(final int version, final Event event) throws Throwable {
        // The older visitor has a delegate, so a missing delegate cannot explain the refusal.
        ChainedClassVisitor older = chain((version - 1) << 16, new Recorder());
        assertThrows(UnsupportedOperationException.class, () -> event.send(older));
        Recorder recorder = new Recorder();
        event.send(chain(version << 16, recorder));
        // calls counts every record, so 1 means the event arrived once and was not repeated along
        // the chain.
        assertEquals(1, recorder.calls);
    }

    // Records the last event that reaches it and returns a new sub-visitor for it.
    private static final class Recorder extends ChainedClassVisitor {
        /**
         * calls grows by one per event and is never reset, while call and returned keep only the
         * latest event.
         */
        int calls;
        List<Object> call;
        Object returned;

        Recorder() throws Throwable {
            // Recorder ends the chain, so it uses the constructor without a delegate.
            super(589824);
        }

        /**
         * Logs the name and arguments and returns the given sub-visitor, so each override can
         * return record(...) directly. Void events pass null, which leaves returned null.
         */
        private <T> T record(final T visitor, final Object... event) {
            calls++;
            call = Arrays.asList(event);
            returned = visitor;
            return visitor;
        }

        @Override
        public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
            record(null, "visit", version, access, name, signature, superName, interfaces);
        }

        @Override
        public void visitSource(String file, String debug) {
            record(null, "visitSource", file, debug);
        }

        @Override
        public ModuleVisitor visitModule(String name, int access, String version) {
            // Each non-void override returns a new sub-visitor, so assertSame can tell the
            // delegate's object apart from any other.
            return record(new ModuleVisitor(), "visitModule", name, access, version);
        }

        @Override
        public void visitNestHost(String nestHost) {
            record(null, "visitNestHost", nestHost);
        }

        @Override
        public void visitOuterClass(String owner, String name, String descriptor) {
            record(null, "visitOuterClass", owner, name, descriptor);
        }

        @Override
        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
            return record(new AnnotationVisitor(), "visitAnnotation", descriptor, visible);
        }

        @Override
        public AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String descriptor, boolean visible) {
            return record(new AnnotationVisitor(), "visitTypeAnnotation", typeRef, typePath, descriptor, visible);
        }

        @Override
        public void visitAttribute(Attribute attribute) {
            record(null, "visitAttribute", attribute);
        }

        @Override
        public void visitNestMember(String nestMember) {
            record(null, "visitNestMember", nestMember);
        }

        @Override
        public void visitPermittedSubclass(String permittedSubclass) {
            record(null, "visitPermittedSubclass", permittedSubclass);
        }

        @Override
        public void visitInnerClass(String name, String outerName, String innerName, int access) {
            record(null, "visitInnerClass", name, outerName, innerName, access);
        }

        @Override
        public RecordComponentVisitor visitRecordComponent(String name, String descriptor, String signature) {
            return record(new RecordComponentVisitor(), "visitRecordComponent", name, descriptor, signature);
        }

        @Override
        public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
            return record(new FieldVisitor(), "visitField", access, name, descriptor, signature, value);
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
            return record(new MethodVisitor(), "visitMethod", access, name, descriptor, signature, exceptions);
        }

        @Override
        public void visitEnd() {
            // visitEnd has no arguments, so call holds just its name and the argument sublist
            // compared in the test is empty.
            record(null, "visitEnd");
        }
    }
}
