/*
 * Dagger module that binds FileRepository to its single-instance implementation.
 */
package kx.data.file.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import kx.data.file.FileRepository
import kx.data.file.FileRepositoryImpl

@Module
internal abstract class FileRepositoryModule {

  /**
   * Binds uses FileRepositoryImpl's injected constructor, so no factory code is needed.
   */
  @Binds @Singleton
  internal abstract fun repo(repo: FileRepositoryImpl): FileRepository
}
