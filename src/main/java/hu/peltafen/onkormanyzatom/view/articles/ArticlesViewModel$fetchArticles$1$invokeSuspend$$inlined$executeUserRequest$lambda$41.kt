/*
 * Runs one database read as a two-argument suspend function. invoke builds a fresh instance
 * through create, carrying over the same outer, scope and category. It then calls invokeSuspend
 * with a successful Unit result, which returns the list from ArticlesDbHelper.getArticles for the
 * category id.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Loads the stored articles of [category] from the local database. */
internal class `ArticlesViewModel$fetchArticles$1$invokeSuspend$$inlined$executeUserRequest$lambda$41`(completion: Continuation<Any?>?, private val outer:
ArticlesViewModel, private val scope: CoroutineScope, private val category:
Article.Category) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * A new instance starts at 0, which the entry check in invokeSuspend requires before any work
     * is done.
     */
    internal var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // If the incoming result is a failure, its exception is rethrown here and the database is
        // not queried.
        result.getOrThrow()
        return ArticlesDbHelper.getArticles(this.category.id)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = `ArticlesViewModel$fetchArticles$1$invokeSuspend$$inlined$executeUserRequest$lambda$41`(completion as Continuation<Any?>,
            this.outer, this.scope, this.category) as Continuation<Unit>

    /**
     * The first argument reaches create but is not kept. The second must be a Continuation, or the
     * cast throws ClassCastException.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as
            Continuation<*>) as `ArticlesViewModel$fetchArticles$1$invokeSuspend$$inlined$executeUserRequest$lambda$41`).invokeSuspend(Result.success(Unit))
}
