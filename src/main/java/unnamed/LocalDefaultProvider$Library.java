package unnamed;

// Cases of the merged group LocalDefaultProvider whose bodies copy library code (default-value factories of library
// CompositionLocals / pager internals; PageLoader is the pager loader also seen in DispatchLambda$Library); they stay out
// of the build, the served library holds the real code. Kept here verbatim.
final class LocalDefaultProvider$Library {
    Object f(int kind) {
        switch (kind) {
            case 25:
                return new InitialValue(3);
            case 26:
                return new OriginValue(0, 0);
            case 27:
                return new PageLoader(0, 0);
        }
        return null;
    }
}
