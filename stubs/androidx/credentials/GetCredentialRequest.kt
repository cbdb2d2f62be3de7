// Stands for androidx.credentials.GetCredentialRequest: the list of credential options asked for.
package androidx.credentials

class GetCredentialRequest(val credentialOptions: List<Any>)
