package K.K.K.K.K;

// A non-standard class attribute, that ChainedClassVisitor.visitAttribute passes down the chain.
public class Attribute {
}
