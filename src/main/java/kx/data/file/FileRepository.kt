package kx.data.file

import kx.model.FileResource

/** 文件上传服务。*/
interface FileRepository {

  /** 上传多个文件. */
  suspend fun upload(dirPath: String, files: List<FileResource>): List<FileResource>
}
