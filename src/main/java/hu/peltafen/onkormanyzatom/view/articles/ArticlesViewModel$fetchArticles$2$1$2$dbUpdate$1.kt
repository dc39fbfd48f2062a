/*
 * Writes a list of articles to the database as a two-argument suspend function whose result is
 * Unit. invoke uses create to make a new instance holding the same list reference. It then runs
 * that instance's invokeSuspend with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package hu.peltafen.onkormanyzatom.view.articles

import hu.peltafen.onkormanyzatom.data.database.ArticlesDbHelper
import hu.peltafen.onkormanyzatom.data.model.Article
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Writes the given [articles] into the local database. */
internal class `ArticlesViewModel$fetchArticles$2$1$2$dbUpdate$1`(private val articles: List<out Article>, completion:
Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Must still be 0 when invokeSuspend starts, or it throws IllegalStateException instead of
     * writing.
     */
    internal var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed result is rethrown here, so updateArticles is not called on that path.
        result.getOrThrow()
        ArticlesDbHelper.updateArticles(this.articles)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = `ArticlesViewModel$fetchArticles$2$1$2$dbUpdate$1`(this.articles,
            completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * p2 must be a Continuation for the cast to succeed; p1 is ignored by create.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as
            Continuation<*>) as `ArticlesViewModel$fetchArticles$2$1$2$dbUpdate$1`).invokeSuspend(Result.success(Unit))
}
