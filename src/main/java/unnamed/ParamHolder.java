/*
 * Holds one kotlinx.coroutines Job in a public mutable field named content.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class ParamHolder {
    public Job content;
}
