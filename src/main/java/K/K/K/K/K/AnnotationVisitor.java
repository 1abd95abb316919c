package K.K.K.K.K;

// A sub-visitor that a caller's visitor creates and ChainedClassVisitor hands back along the chain.
public class AnnotationVisitor {
}
