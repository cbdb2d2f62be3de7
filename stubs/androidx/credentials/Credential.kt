// Stands for androidx.credentials.Credential: a credential's type and its data bundle.
package androidx.credentials

import android.os.Bundle

open class Credential(val type: String, val data: Bundle)
