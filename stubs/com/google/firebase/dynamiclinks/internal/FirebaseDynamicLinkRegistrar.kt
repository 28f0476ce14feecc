// Stand-in for the Firebase Dynamic Links component registrar (no registry serves it here): makes the
// dynamic-links component from the Firebase app that the container holds.
package com.google.firebase.dynamiclinks.internal

import com.google.firebase.FirebaseApp
import com.google.firebase.components.ComponentContainer

object FirebaseDynamicLinkRegistrar {
    class DynamicLinks(val app: FirebaseApp)

    @JvmStatic
    fun `_lambda$getComponents$0`(container: ComponentContainer): Any = DynamicLinks(container.get(FirebaseApp::class.java))
}
