package unnamed;

// Cases of the merged group ComposableBlock whose bodies copy library code (library composables that wrap or host a
// content block, and a CompositionLocal provider); no app file constructs these ids. They stay out of the build, the
// served library holds the real code. Kept here verbatim.
final class ComposableBlock$Library {
    Object f(int i, ComposableLambda fusedBlock, Composer composer, Object unit) {
        switch (i) {
            case 3: {
                // Cases 3, 4, 6 and default ignore changed and always pass
                // FlagUtils.changedFlags(7) to their callee.
                int flags = FlagUtils.changedFlags(7);
                SampleMatcher.wrapContent(fusedBlock, composer, flags);
                return unit;
            }
            case 4: {
                int flags = FlagUtils.changedFlags(7);
                SampleMatcher.hostContent(fusedBlock, composer, flags);
                return unit;
            }
            default: {
                // Any id outside 0..13 falls here.
                CompositionLocalProviders.provideContent(fusedBlock, composer, FlagUtils.changedFlags(7));
                return unit;
            }
        }
    }
}
