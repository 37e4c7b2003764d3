/*
 * Pairs one track with its mutable progress state as a single list row.
 */
package mantra

import mantra.data.MantraMusicModel

data class MantraLocalModel(val mantraMusicModel: MantraMusicModel, val progressModel: ProgressModel)
