/*
 * Uploads the user's contacts in one POST; the reply carries no payload and is not wrapped in
 * Result.
 */
package kx.data.user.remote

import kx.data.user.remote.req.ContactsReq
import kx.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface UserContactApi {

    @POST("api/2.0/user/contacts-save")
    suspend fun uploadContact(@Body req: ContactsReq?): ApiResponse<Unit>
}
