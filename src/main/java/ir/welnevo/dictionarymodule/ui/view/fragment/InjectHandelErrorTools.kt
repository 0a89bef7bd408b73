/*
 * Wraps a Koin lookup of HandelErrorTools in a no-argument function, so the lookup runs only when
 * the function is invoked, using the container reached through the given ComponentCallbacks.
 */
package ir.welnevo.dictionarymodule.ui.view.fragment

import android.content.ComponentCallbacks

import ir.welnevo.dictionarymodule.utils.tools.HandelErrorTools

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectHandelErrorTools(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Any {

    /**
     * The result is typed Any, so callers must cast it back to HandelErrorTools.
     */
    override fun invoke(): Any {
        return callbacks.getKoin().get<HandelErrorTools>(
            qualifier, parameters
        )
    }
}
