/*
 * Upload contract that stores files under a directory path, for many files or one.
 */
package kx.data.file.remote

import kx.model.FileResource

/** 文件上传服务。*/
interface FileApi {

  /** 上传多个文件。*/
  suspend fun upload(dirPath: String, files: List<FileResource>): List<FileResource>

  /**
   * Single-file variant that returns one resource for the file it is given.
   */
  suspend fun upload(dirPath: String, file: FileResource): FileResource
}
