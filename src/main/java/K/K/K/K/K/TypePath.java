package K.K.K.K.K;

// The path to an annotated type, that ChainedClassVisitor.visitTypeAnnotation passes down the chain.
public class TypePath {
}
