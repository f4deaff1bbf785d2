/*
 * Dagger binding that makes each EvaluateRepository injection resolve to the singleton
 * DefaultEvaluateRepository, with no factory code of its own.
 */
package kx.data.evaluate.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import kx.data.evaluate.DefaultEvaluateRepository
import kx.data.evaluate.EvaluateRepository

@Module
internal abstract class EvaluateRepositoryModule{

    @Binds @Singleton
    internal abstract fun repo(repo: DefaultEvaluateRepository):EvaluateRepository
}
