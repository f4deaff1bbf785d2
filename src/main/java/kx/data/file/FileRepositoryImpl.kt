/*
 * Passes multi-file uploads straight to the injected FileApi, with no caching or changes of its
 * own.
 */
package kx.data.file

import javax.inject.Inject
import javax.inject.Singleton

import kx.data.file.remote.FileApi
import kx.model.FileResource

@Singleton
internal class FileRepositoryImpl @Inject constructor(
  private val fileApi: FileApi,
) : FileRepository {

  /**
   * Returns whatever list the API returns for the given directory.
   */
  override suspend fun upload(
    dirPath: String,
    files: List<FileResource>
  ): List<FileResource> = fileApi.upload(dirPath, files)
}
