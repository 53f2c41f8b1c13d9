/*
 * Lets a job subclass gather validators in its own ValidatorBuilder. addValidator returns the
 * builder for chaining, ending with valid(), which runs them in insertion order and returns the
 * job.
 */
package br.com.bravodex.issuergp.jobs

import br.com.bravodex.issuergp.validators.ValidatorIssuerGp

internal abstract class Job {
    abstract fun execute(): Any
    private val builder = ValidatorBuilder(job = this)
    fun addValidatorAndExec(gp: ValidatorIssuerGp): Job {
        builder.addValidator(gp)
        // Runs the whole accumulated list, so validators added earlier through addValidator run
        // again here.
        builder.valid()
        return this
    }
    fun addValidator(gp: ValidatorIssuerGp): ValidatorBuilder {
        builder.addValidator(gp)
        return builder
    }
    data class ValidatorBuilder(
        private val validators: MutableList<ValidatorIssuerGp> = mutableListOf(),
        private var job: Job
    ) {

        fun addValidator(gp: ValidatorIssuerGp): ValidatorBuilder {
            validators.add(gp)
            return this
        }

        // Runs every registered validator, then hands back the owning job.
        fun valid(): Job {
            validators.iterator().forEach { validator ->
                validator.valid()
            }
            return job
        }
    }
}
